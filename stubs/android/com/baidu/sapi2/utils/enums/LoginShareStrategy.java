// Stand-in for the sign-in SDK's enum of how a login is shared with other apps.
package com.baidu.sapi2.utils.enums;

public enum LoginShareStrategy {
    SILENT
}
