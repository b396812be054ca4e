// Stand-in for the sign-in SDK's environment enum (which sign-in servers to use).
package com.baidu.sapi2.utils.enums;

public enum Domain {
    DOMAIN_ONLINE,
    DOMAIN_QA,
    DOMAIN_RD
}
