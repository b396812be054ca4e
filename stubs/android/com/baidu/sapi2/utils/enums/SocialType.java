// Stand-in for the sign-in SDK's enum of social (third-party) login types; the value of getType()
// is the Message.what the SDK would send to the social-login handler.
package com.baidu.sapi2.utils.enums;

public enum SocialType {
    SINA_WEIBO(1);

    private final int type;

    SocialType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
