/*
 * Wraps a MatchRequest in a single field named option, so serializing by field name nests the
 * request one level down.
 */
package com.fenvevel.fun.bean;

public class MatchRequestOption {

    private MatchRequest option;

    public MatchRequest getOption() {
        return option;
    }

    public void setOption(MatchRequest option) {
        this.option = option;
    }

    public MatchRequestOption(MatchRequest option) {
        this.option = option;
    }

    @Override
    public String toString() {
        return "MatchRequestOption{" +
                "option=" + option +
                '}';
    }
}
