/*
 * Gson fills the two fields below from the "socialbase" and "socialtopic" keys of a JSON object.
 * The getters and setters only read and replace those references, and a key missing from the JSON
 * leaves its field null.
 */
package com.sq580.user.entity.sq580.v4;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;

public class SocialHomePage {

    @SerializedName("socialbase")
    private SocialBase socialbase;

    @SerializedName("socialtopic")
    private SocialtopicData socialtopic;


    public SocialBase getSocialbase() {
        return socialbase;
    }

    public void setSocialbase(SocialBase socialBase) {
        this.socialbase = socialBase;
    }

    public SocialtopicData getSocialtopic() {
        return socialtopic;
    }

    public void setSocialtopic(SocialtopicData socialtopic) {
        this.socialtopic = socialtopic;
    }
}
