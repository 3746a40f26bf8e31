package dranovex.appandtowngoingwithyou.model.fares;

import java.util.List;

import org.parceler.Parcel;

/**
 * A group of fares (for example the monthly passes) shown on the fares list; its detail screen
 * lists the fares.
 */
@Parcel
public class FaresTypeModel {

    String name;
    List<FaresModel> fareModelList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FaresModel> getFareModelList() {
        return fareModelList;
    }

    public void setFareModel(List<FaresModel> fareModelList) {
        this.fareModelList = fareModelList;
    }
}
