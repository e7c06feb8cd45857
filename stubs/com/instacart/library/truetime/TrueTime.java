// Stand-in for Instacart TrueTime (truetime-android 3.x, NTP clock): answers from the device clock.
package com.instacart.library.truetime;

import java.util.Date;

/**
 * Answers from the device clock and never throws, unlike TrueTime, which throws until init() has
 * run.
 */
public class TrueTime {
    public static Date now() {
        return new Date();
    }
}
