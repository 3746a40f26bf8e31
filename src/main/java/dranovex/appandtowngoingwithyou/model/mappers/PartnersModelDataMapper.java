/*
 * Copies each domain Partner's address, logo, mail, name, phone and URL into a new PartnerModel.
 * mapPartnerList applies this to a whole list and leaves out entries that map to null, so a list
 * with null elements comes back shorter.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.PartnerModel;
import dranovex.domain.data.Partner;

public class PartnersModelDataMapper {

    @Inject
    public PartnersModelDataMapper() {
    }

    /**
     * Returns null for a null partner, which is how mapPartnerList knows to skip it.
     */
    public PartnerModel mapEntity(Partner partner) {
        PartnerModel mapped = null;
        if (partner != null) {
            mapped = new PartnerModel();
            mapped.setAddress(partner.getAddress());
            mapped.setLogo(partner.getLogo());
            mapped.setMail(partner.getMail());
            mapped.setName(partner.getName());
            mapped.setPhone(partner.getPhone());
            mapped.setUrl(partner.getUrl());
        }
        return mapped;
    }


    public List<PartnerModel> mapPartnerList(List<Partner> partnerList) {
        List<PartnerModel> newList = new ArrayList<>();

        for (Partner partner : partnerList) {
            PartnerModel newItem = mapEntity(partner);

            if (newItem != null) {
                newList.add(newItem);
            }
        }
        return newList;
    }
}
