// Stand-in for the sign-in SDK's base response of account-service calls.
package com.baidu.sapi2.shell.response;

public class SapiResponse {
}
