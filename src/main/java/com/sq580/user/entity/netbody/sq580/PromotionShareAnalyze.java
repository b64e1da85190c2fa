/*
 * Request body with a single "shareUrl" string and no token.
 */
package com.sq580.user.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class PromotionShareAnalyze {
    @SerializedName("shareUrl")
    private String shareUrl;

    public PromotionShareAnalyze(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
