package com.fenlaren.lotto.models;

/**
 * One location in the picker: its name, its URL key and whether it is the stored choice.
 */
public class LottoSelectModel {
    private String type;
    private String value;
    private boolean checked;

    public LottoSelectModel(String type, String value, boolean checked) {
        this.type = type;
        this.value = value;
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean ischecked() {
        return checked;
    }
}
