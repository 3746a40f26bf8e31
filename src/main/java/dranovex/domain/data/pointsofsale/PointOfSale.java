/*
 * Holds a neighbourhood name together with the list of ticket offices in it; the constructor and
 * setters store the given references as they are, with no copying or null checks.
 */
package dranovex.domain.data.pointsofsale;

import java.util.List;

public class PointOfSale {

    private String neighbourhood;
    private List<TicketOffice> ticketOfficeList;

    public PointOfSale(String neighbourhood, List<TicketOffice> ticketOfficeList){

        this.neighbourhood = neighbourhood;
        this.ticketOfficeList = ticketOfficeList;

    }


    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    /**
     * Returns the ticket office list, the same reference that was passed to the constructor or to
     * the setter below.
     */
    public List<TicketOffice> getPointOfSaleList() {
        return ticketOfficeList;
    }

    public void setPointOfSaleList(List<TicketOffice> ticketOfficeList) {
        this.ticketOfficeList = ticketOfficeList;
    }
}
