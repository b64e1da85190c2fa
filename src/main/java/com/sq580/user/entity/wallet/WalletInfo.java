/*
 * Gson model of a wallet's state as the server sends it: two int flags and a list of cards, each
 * field bound to the JSON key of the same name.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class WalletInfo {
    @SerializedName("isExist")
    private int isExist;
    @SerializedName("identifyCodeFlag")
    private int identifyCodeFlag;
    @SerializedName("cards")
    private List<CardsData> cards;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public int getIdentifyCodeFlag() {
        return identifyCodeFlag;
    }

    public void setIdentifyCodeFlag(int identifyCodeFlag) {
        this.identifyCodeFlag = identifyCodeFlag;
    }

    public List<CardsData> getCards() {
        return cards;
    }

    public void setCards(List<CardsData> cards) {
        this.cards = cards;
    }
}
