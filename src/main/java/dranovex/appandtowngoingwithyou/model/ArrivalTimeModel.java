/*
 * Holds one arrival-time entry for a transport stop: the time as seconds and as text, how that
 * time is expressed, any custom messages and several boolean and count flags. It is marked for
 * Parceler, whose wrapper creates it with the no-arg constructor and then sets the package-private
 * fields directly, bypassing the setters. Getters and setters only read and store the fields, with
 * no validation or derived values.
 */
package dranovex.appandtowngoingwithyou.model;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ArrivalTimeModel {
    /**
     * Stored independently of arrivalTime; nothing here keeps the two in step.
     */
    int arrivalTimeInSeconds;

    /**
     * May be null or empty, and the parcel wrapper keeps those two cases distinct.
     */
    List<CustomMessageModel> customMessages;
    boolean isTransportLocationRealTime;
    boolean isTransportWithAir;

    /**
     * Null means unset and survives a parcel round trip as null.
     */
    ArrivalTimeType typeOfArrivalTime;
    String arrivalTime;
    boolean isInfoRealTime;
    boolean isTransportSalesTickets;
    int numberOfIncidents;
    boolean isTransportAccessible;
    boolean isTransportWithInfoScreens;

    /**
     * Parceler needs this empty constructor because it fills fields one by one after creating the
     * instance.
     */
    @ParcelConstructor
    public ArrivalTimeModel() {

    }

    public int getArrivalTimeInSeconds() {
        return arrivalTimeInSeconds;
    }

    public void setArrivalTimeInSeconds(int arrivalTimeInSeconds) {
        this.arrivalTimeInSeconds = arrivalTimeInSeconds;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public ArrivalTimeType getTypeOfArrivalTime() {
        return typeOfArrivalTime;
    }

    public void setTypeOfArrivalTime(ArrivalTimeType typeOfArrivalTime) {
        this.typeOfArrivalTime = typeOfArrivalTime;
    }

    public boolean isInfoRealTime() {
        return isInfoRealTime;
    }

    public void setIsInfoRealTime(boolean isInfoRealTime) {
        this.isInfoRealTime = isInfoRealTime;
    }

    public boolean isTransportAccessible() {
        return isTransportAccessible;
    }

    public void setIsTransportAccessible(boolean isTransportAccessible) {
        this.isTransportAccessible = isTransportAccessible;
    }

    public boolean isTransportWithAir() {
        return isTransportWithAir;
    }

    public void setIsTransportWithAir(boolean isTransportWithAir) {
        this.isTransportWithAir = isTransportWithAir;
    }

    public boolean isTransportWithInfoScreens() {
        return isTransportWithInfoScreens;
    }

    public void setIsTransportWithInfoScreens(boolean isTransportWithInfoScreens) {
        this.isTransportWithInfoScreens = isTransportWithInfoScreens;
    }

    public boolean isTransportSalesTickets() {
        return isTransportSalesTickets;
    }

    public void setIsTransportSalesTickets(boolean isTransportSalesTickets) {
        this.isTransportSalesTickets = isTransportSalesTickets;
    }

    public boolean isTransportLocationRealTime() {
        return isTransportLocationRealTime;
    }

    public void setIsTransportLocationRealTime(boolean isTransportLocationRealTime) {
        this.isTransportLocationRealTime = isTransportLocationRealTime;
    }

    public int getNumberOfIncidents() {
        return numberOfIncidents;
    }

    public void setNumberOfIncidents(int numberOfIncidents) {
        this.numberOfIncidents = numberOfIncidents;
    }

    /**
     * Returns the stored list itself, so changes by the caller affect this model.
     */
    public List<CustomMessageModel> getCustomMessages() {
        return customMessages;
    }

    public void setCustomMessages(List<CustomMessageModel> customMessages) {
        this.customMessages = customMessages;
    }
}
