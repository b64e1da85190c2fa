/*
 * Base view holder for a push row. It finds the image, title, content and time views. It passes
 * itself as the click listener for the content container, so taps there reach BaseViewHolder's
 * click handling. html2Text is a regex tag stripper that subclasses use to turn message HTML into
 * plain text before showing it. Subclasses implement bindData, which BasePushAdapter calls with
 * the row, the adapter and the position.
 */
package com.sq580.user.ui.activity.push.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.ui.activity.push.adapter.BasePushAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BasePushHolder<T> extends BaseViewHolder
{
    public RoundedImageView mPushIv;

    public TextView mTitleTv;

    public TextView mContentTv;

    public TextView mPushTime;

    public LinearLayout mPushContentLl;

    public BasePushHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);
        mPushIv = (RoundedImageView) itemView.findViewById(R.id.push_iv);
        mTitleTv = (TextView) itemView.findViewById(R.id.push_title);
        mContentTv = (TextView) itemView.findViewById(R.id.push_content);
        mPushTime = (TextView) itemView.findViewById(R.id.push_time);

        mPushContentLl = (LinearLayout) itemView.findViewById(R.id.push_content_ll);
        // Only this container is given the holder as its click listener in this constructor.
        mPushContentLl.setOnClickListener(this);
    }

    /**
     * Strips tags in four passes, and their order matters. Script and style blocks go first,
     * together with their bodies. Otherwise the generic tag pass would drop only the tags and
     * leave the code text behind. Example: "<b>Hi</b><script>x()</script>" becomes "<b>Hi</b>",
     * then "Hi". Any exception, including the NullPointerException Pattern.matcher throws on null
     * input, is caught, and "" is returned.
     */
    public static String html2Text(String inputString)
    {
        String htmlStr = inputString;
        String textStr = "";
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;
        try
        {
            // The lazy [\s\S]*? stops at the first closing tag, so two separate script blocks are
            // removed one by one and the text between them is kept.
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script>
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style>
            String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); // 过滤script标签
            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); // 过滤style标签
            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); // 过滤html标签
            Pattern p;
            // Removes a trailing unclosed tag fragment; for example, "Price<br" becomes "Price". A
            // lone "<" with nothing after it stays.
            String regex = "<[^>]+";
            p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher m1 = p.matcher(htmlStr);
            textStr = m1.replaceAll("");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return textStr;
    }


    /**
     * BasePushAdapter.bindView calls this and catches anything it throws.
     */
    public abstract void bindData(T data, BasePushAdapter adapter, int position);
}
