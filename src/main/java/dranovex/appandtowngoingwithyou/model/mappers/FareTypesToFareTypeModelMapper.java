/*
 * Maps a domain FareType and its fares to a FaresTypeModel. Each Fare goes through the injected
 * FareToFareModelMapper, and the type name is chosen in French or English from the default locale,
 * using the same rule as the fare mapper.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.fares.FaresModel;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.domain.data.Fare;
import dranovex.domain.data.FareType;

public class FareTypesToFareTypeModelMapper extends Mapper<FareType, FaresTypeModel> {

    @Inject
    FareToFareModelMapper fareToFareModelMapper;

    @Inject
    public FareTypesToFareTypeModelMapper() {
    }

    /**
     * Fares are mapped in list order before the type name is set; a null fare list throws.
     */
    @Override
    public FaresTypeModel map(FareType fareType) {
        List<FaresModel> faresModels = new ArrayList<>();
        for (Fare fare : fareType.getFareList()) {
            faresModels.add(fareToFareModelMapper.map(fare));
        }
        FaresTypeModel faresTypeModel = new FaresTypeModel();
        String language = Locale.getDefault().getLanguage().toLowerCase();
        // Language "fr" picks nameFr and every other language uses nameEn, so the type name and
        // the fare names always share a language.
        switch (language) {
            case "fr":
                faresTypeModel.setName(fareType.getNameFr());
                break;
            default:
                faresTypeModel.setName(fareType.getNameEn());
                break;
        }
        faresTypeModel.setFareModel(faresModels);
        return faresTypeModel;
    }

    @Override
    public FareType reverseMap(FaresTypeModel realm) {
        // Reverse mapping is unsupported and always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Maps each FareType in order without filtering nulls, so a null element makes map throw.
     */
    public List<FaresTypeModel> mapList(List<FareType> fareTypeList) {
        List<FaresTypeModel> faresTypeModelList = new ArrayList<>();
        for (FareType fareType : fareTypeList) {
            faresTypeModelList.add(map(fareType));
        }
        return faresTypeModelList;
    }
}
