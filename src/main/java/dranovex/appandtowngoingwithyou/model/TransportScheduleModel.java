/*
 * A TransportModel that adds a list of CompanyInterface entries and answers TransportInterface
 * from the inherited name, icon and order fields. Only those three go through the
 * @ParcelConstructor constructor. TransportScheduleModel$$Parcelable sets companyInterfaceList
 * directly after construction, so a newly constructed instance starts with a null list.
 */
package dranovex.appandtowngoingwithyou.model;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class TransportScheduleModel extends TransportModel implements TransportInterface {


    List<CompanyInterface> companyInterfaceList;

    public List<CompanyInterface> getCompanyInterfaceList() {
        return companyInterfaceList;
    }

    public void setCompanyInterfaceList(List<CompanyInterface> companyInterfaceList) {
        this.companyInterfaceList = companyInterfaceList;
    }

    @ParcelConstructor
    public TransportScheduleModel(String name, String icon, int order) {
        super(name, icon, order);
    }

    @Override
    public String getTransportName() {
        return name;
    }

    @Override
    public String getTransportIcon() {
        return icon;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
