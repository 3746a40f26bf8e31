/*
 * Converts PartnerEntity objects into domain Partner objects. The single mapper returns null for a
 * null entity, and the list mapper leaves those nulls out.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.PartnerEntity;
import dranovex.domain.data.Partner;

public class AppInfoDataMapper {

    @Inject
    public AppInfoDataMapper() {
    }

    /**
     * Partner stays null unless an entity is given, so a null input yields null instead of a blank
     * partner.
     */
    public Partner mapEntity(PartnerEntity partnerEntity) {
        Partner partner=null;
        if (partnerEntity != null) {
            partner = new Partner();
            partner.setLogo(partnerEntity.getLogo());
            partner.setUrl(partnerEntity.getUrl());
            partner.setAddress(partnerEntity.getAddress());
            partner.setMail(partnerEntity.getMail());
            partner.setName(partnerEntity.getName());
            partner.setPhone(partnerEntity.getPhone());
        }
        return partner;
    }

    /**
     * Null results are skipped, so [a, null, b] yields two partners. A null list still throws in
     * the loop.
     */
    public List<Partner> mapPartnerList(List<PartnerEntity> partnerEntityList) {
        List<Partner> partnerList=new ArrayList<>();
        Partner tmp;
        for(PartnerEntity partnerEntity:partnerEntityList){
            tmp=mapEntity(partnerEntity);
            if(tmp!=null){
                partnerList.add(tmp);
            }
        }
        return partnerList;
    }

}
