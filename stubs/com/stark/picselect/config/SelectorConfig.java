// Stand-in for the maker's picture picker (not served by any registry): selection limits.
package com.stark.picselect.config;

public class SelectorConfig {

    public int maxSelectNum = 9;
    public int minSelectNum = 1;
}
