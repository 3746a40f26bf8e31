package dranovex.domain.data;

import java.util.List;

/**
 * A group of fares with its English and French names. The list is kept as passed.
 */
public class FareType {

    private String nameEn;
    private String nameFr;
    private List<Fare> fareList;

    public FareType(String nameEn, String nameFr, List<Fare> fareList) {
        this.nameEn = nameEn;
        this.nameFr = nameFr;
        this.fareList = fareList;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameFr() {
        return nameFr;
    }

    public List<Fare> getFareList() {
        return fareList;
    }
}
