// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.enumeration;

/** How a calendar checks dates. */
public enum CheckModel {
    /** One checked date; the start date is checked, a tap checks the tapped date. */
    SINGLE_DEFAULT_CHECKED,
    /** Any number of checked dates; a tap toggles the tapped date. */
    MULTIPLE
}
