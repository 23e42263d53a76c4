/*
 * Plain JVM tests of the number, date and list helpers in Utils; none of them needs a Context.
 */
package com.fenlaren.lotto.Helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class UtilsTest {

    @Test
    public void truncateNumberNamesMillionsAndBillionsAndSeparatesThousands() {
        assertEquals("1.5 Million", Utils.truncateNumber(1500000));
        assertEquals("2 Billion", Utils.truncateNumber(2000000000));
        // Below a million, the "#,###" pattern only adds separators.
        assertEquals("950,000", Utils.truncateNumber(950000));
    }

    @Test
    public void convertDateFormatReturnsUnparsableTextUnchanged() {
        // "soon" cannot be parsed, so convertStringToDate gives null and the input is returned as
        // it was.
        assertEquals("soon", Utils.convertDateFormat("soon", "EEE MM/dd/yy", "EEEE, M/d"));
    }

    @Test
    public void getListFromStringSplitsOnCommasAndTrims() {
        assertEquals(Arrays.asList("3", "14", "27"), Utils.getListFromString("3, 14 ,27"));
    }
}
