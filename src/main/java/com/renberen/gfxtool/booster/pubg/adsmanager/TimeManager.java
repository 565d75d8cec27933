/*
 * Computes epoch-millisecond timestamps from the device clock: the current time, the current time
 * moved forward by minutes or seconds, and a given end time moved back by minutes. Each call reads
 * the clock afresh, so two calls return slightly different values for now.
 */
package com.renberen.gfxtool.booster.pubg.adsmanager;

import androidx.annotation.Keep;

import java.util.Calendar;
import java.util.Date;

@Keep
public class TimeManager {

    public static Date getLocalDate() {
        return new Date();
    }

    public static long getLocalCurrentTimeInMillis() {
        return new Date().getTime();
    }

    /**
     * For example, 30 gives the current time plus 1,800,000 ms, and a negative count gives a time
     * in the past.
     */
    public static long getEndTimeInMiilis(int endTimeInMinutes) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MINUTE, endTimeInMinutes);
        return cal.getTimeInMillis();
    }

    /**
     * Subtracts the given minutes from the end time. For example, an end of 1,000,000 ms with 2
     * gives 880,000 ms.
     */
    public static long getFirstTimeFromAdEndTimeInMillis(long adEndTimeInMillis, int minutesBefore) {
        Calendar cal = Calendar.getInstance();
        Date adEndTime = new Date();
        adEndTime.setTime(adEndTimeInMillis);
        cal.setTime(adEndTime);
        cal.add(Calendar.MINUTE, - minutesBefore);
        return cal.getTimeInMillis();
    }

    /**
     * For example, 90 gives the current time plus 90,000 ms.
     */
    public static long getAdRequestEndTime(int endTimeInSeconds) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.SECOND, endTimeInSeconds);
        return cal.getTimeInMillis();
    }

}
