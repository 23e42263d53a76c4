/*
 * Describes one lottery game for display, holding as strings its ids, group, region, country,
 * names, jackpot, labels and payout details. All of these are read through getters, and only the
 * result-position string can be changed through the class's methods.
 */
package com.fenlaren.lotto.models;

public class LottoResultsTopModel {

    /**
     * These thirteen fields have no setter or constructor, so they stay null unless filled without
     * going through this class's methods.
     */
    private String sortOrder;
    private String prizePayouts;
    private String payoutImage;
    private String country;
    private String secondaryResultsLabel;
    private String groupId;
    private String id;
    private String tertiaryResultsLabel;
    private String region;
    private String displayName;
    private String gameName;
    private String jackpot;
    private String gameId;
    /**
     * Starts as an empty string rather than null, so the getter returns a non-null value until
     * null is passed to the setter.
     */
    private String arrLottertResultPosition = "";

    public String getArrLottertResultPosition() {
        return arrLottertResultPosition;
    }

    public void setArrLottertResultPosition(String arrLottertResultPosition) {
        this.arrLottertResultPosition = arrLottertResultPosition;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getPrizePayouts() {
        return prizePayouts;
    }

    public String getPayoutImage() {
        return payoutImage;
    }

    public String getCountry() {
        return country;
    }

    public String getSecondaryResultsLabel() {
        return secondaryResultsLabel;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getTertiaryResultsLabel() {
        return tertiaryResultsLabel;
    }

    public String getRegion() {
        return region;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getJackpot() {
        return jackpot;
    }

    public String getGameId() {
        return gameId;
    }
}
