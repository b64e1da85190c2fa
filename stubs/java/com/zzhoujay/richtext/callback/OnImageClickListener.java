package com.zzhoujay.richtext.callback;

import java.util.List;

/** Stand-in for RichText's OnImageClickListener (com.zzhoujay, not served): all image URLs of the text and the tapped one's index. */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
