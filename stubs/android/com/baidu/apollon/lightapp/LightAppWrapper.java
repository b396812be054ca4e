// Stand-in for the wallet base library's light-app wrapper; only the location callback type is used.
package com.baidu.apollon.lightapp;

public class LightAppWrapper {

    /** Handed to the host when an H5 page asks for the location; the host may decline. */
    public interface ILocationCallback {
    }
}
