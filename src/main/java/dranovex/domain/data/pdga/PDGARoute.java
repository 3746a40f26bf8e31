package dranovex.domain.data.pdga;

import java.util.List;

/**
 * The request that asks the server for the guidance polygons of an itinerary: one step per
 * itinerary step. Jackson serialises it through the getters.
 */
public class PDGARoute {

    private int id;
    private String name;
    private List<PDGAStep> pDGAStepList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PDGAStep> getPDGAStepList() {
        return pDGAStepList;
    }

    public void setPDGAStepList(List<PDGAStep> pDGAStepList) {
        this.pDGAStepList = pDGAStepList;
    }
}
