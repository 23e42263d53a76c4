/*
 * Holds four public strings for one past lottery result, each with a getter and setter that only
 * read or assign the field; since the fields are public, callers can also skip the accessors.
 */
package com.fenlaren.lotto.models;

public class LottoResultsPastModel {
   public String lotteryNumber;
   public String EOlotteryNumber;
    public String day,realLotteryNumber;

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public void setLotteryNumber(String lotteryNumber) {
        this.lotteryNumber = lotteryNumber;
    }

    /**
     * The accessors spell this as EOLotteryNumber, but the field is EOlotteryNumber.
     */
    public void setEOLotteryNumber(String EOlotteryNumber) {
        this.EOlotteryNumber = EOlotteryNumber;
    }

    public String getEOLotteryNumber() {
        return EOlotteryNumber;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getRealLotteryNumber() {
        return realLotteryNumber;
    }

    public void setRealLotteryNumber(String realLotteryNumber) {
        this.realLotteryNumber = realLotteryNumber;
    }
}
