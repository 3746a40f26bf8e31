/*
 * Holds one neighbourhood name together with a list of TicketOfficeModel entries, set through the
 * constructor or the setters. The list reference is stored and returned as given, so changes made
 * through either side show in the other.
 */
package dranovex.appandtowngoingwithyou.model.pointsofsale;

import java.util.List;

public class PointOfSaleModel {

    private String neighbourhood;
    private List<TicketOfficeModel> neighbourhoodList;

    public PointOfSaleModel(String neighbourhood, List<TicketOfficeModel> neighbourhoodList) {
        this.neighbourhood = neighbourhood;
        this.neighbourhoodList = neighbourhoodList;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public List<TicketOfficeModel> getNeighbourhoodList() {
        return neighbourhoodList;
    }

    public void setNeighbourhoodList(List<TicketOfficeModel> neighbourhoodList) {
        this.neighbourhoodList = neighbourhoodList;
    }
}
