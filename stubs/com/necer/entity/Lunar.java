// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.entity;

/** The Chinese lunar calendar text of one day. */
public class Lunar {

    /** The text drawn in the lunar place: here the lunar day, e.g. "初一", "十五", "廿三". */
    public String lunarOnDrawStr;
}
