/*
 * Carries eight strings for one game's draw, covering region, game, results, next jackpot and draw
 * dates, and exposes them through read-only getters.
 */
package com.fenlaren.lotto.models;

public class LottoResultsSecondaryModel {
    /**
     * There are no setters or constructor, so these public fields start as null and are set by
     * direct assignment.
     */
    public String stateprov_id,stateprov_name,game_id,game_name,draw_results,next_jackpot,next_draw_date,draw_date;

    public String getStateprov_id() {
        return stateprov_id;
    }

    public String getStateprov_name() {
        return stateprov_name;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getDraw_results() {
        return draw_results;
    }

    public String getNext_jackpot() {
        return next_jackpot;
    }

    public String getNext_draw_date() {
        return next_draw_date;
    }

    public String getDraw_date() {
        return draw_date;
    }
}
