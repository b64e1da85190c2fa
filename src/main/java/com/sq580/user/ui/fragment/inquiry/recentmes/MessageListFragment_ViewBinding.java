/*
 * Wires the message list fragment's search box and cancel button. It finds both views in the root,
 * stores them in the fragment's fields, and sends click, focus and text-change events to fragment
 * methods. The views and the text watcher are also kept in this object's fields. That lets unbind
 * detach exactly the listeners it attached before it clears every reference. Calling unbind a
 * second time throws.
 */
package com.sq580.user.ui.fragment.inquiry.recentmes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.library.view.ClearEditText;
import com.sq580.user.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class MessageListFragment_ViewBinding implements Unbinder
{
    public MessageListFragment target;
    /**
     * Kept here because unbind must still reach this view after the fragment's own field has been
     * set to null.
     */
    public View clearEditView;
    /**
     * Held as a field because removeTextChangedListener needs the same instance that was added.
     */
    public TextWatcher searchTextWatcher;
    public View  cancelSearchView;

    public MessageListFragment_ViewBinding( final MessageListFragment target, View source )
    {
        this.target = target;

        // A single lookup serves the field and three listeners. The description string names all
        // four, so a missing id reports every one of them.
        View view = Utils.findRequiredView( source, R.id.edit_text, "field 'mClearEditText', method 'clickSearch', method 'editFocusChange', and method 'editTextChange'" );
        target.mClearEditText = Utils.castView( view, R.id.edit_text, "field 'mClearEditText'", ClearEditText.class );
        clearEditView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
        // clickSearch twice.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.clickSearch();
            }
        } );
        view.setOnFocusChangeListener( new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange( View view, boolean hasFocus )
            {
                target.editFocusChange( view, hasFocus );
            }
        } );
        searchTextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
            }

            @Override
            public void afterTextChanged( Editable editable )
            {
                // Only the after-change hook forwards anything. The Editable is checked and passed
                // on as a CharSequence.
                target.editTextChange( Utils.<CharSequence>castParam( editable, "afterTextChanged", 0, "editTextChange", 0, CharSequence.class ) );
            }
        };
        ( (TextView) view ).addTextChangedListener( searchTextWatcher );

        // This view gets only a field and a debounced click that leads to clickCancelSearch.
        view = Utils.findRequiredView( source, R.id.cancel_fb, "field 'mCancelFb' and method 'clickCancelSearch'" );
        target.mCancelFb = Utils.castView( view, R.id.cancel_fb, "field 'mCancelFb'", FancyButton.class );
        cancelSearchView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.clickCancelSearch();
            }
        } );

    }

    @Override
    public void unbind()
    {
        MessageListFragment target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        // The target is cleared before its fields, so any later unbind fails fast.
        this.target = null;

        target.mClearEditText = null;
        target.mCancelFb = null;


        // Listeners are removed before the view references are dropped, so the views stop calling
        // into a fragment that has already been unbound.
        clearEditView.setOnClickListener( null );
        clearEditView.setOnFocusChangeListener( null );
        ( (TextView) clearEditView ).removeTextChangedListener( searchTextWatcher );
        searchTextWatcher = null;
        clearEditView = null;

        cancelSearchView.setOnClickListener( null );
        cancelSearchView = null;

    }
}
