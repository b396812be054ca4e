/*
 * Picks the server URL from three fixed static fields according to the static selectedServer
 * value.
 */
package com.baidu.band.core.config;

public class ServerConfig {
    
    private static String primaryUrl = "http://203.0.113.10:8980";
    private static String currentUrl = "";
    private static String backupUrl = "http://api-server.example:8130";
    
    /**
     * A value of 1 selects primaryUrl and 2 selects backupUrl; 3 and any other value select
     * currentUrl.
     */
    private static int selectedServer = 3;
    
    public static String getServerUrl() {
        String url = "";

        switch (selectedServer) {
        case 1:
            url = primaryUrl;
            break;
        case 2:
            url = backupUrl;
            break;
        case 3:
            url = currentUrl;
            break;
        default:
            url = currentUrl;
            break;
        }

        return url;
    }
}
