// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.enumeration;

/** Why a calendar reports a date. */
public enum DateChangeBehavior {
    /** The calendar started, or its listener or initialize date was set. */
    INITIALIZE,
    /** A day cell was tapped. */
    CLICK
}
