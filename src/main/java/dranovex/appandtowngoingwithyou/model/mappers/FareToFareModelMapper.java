/*
 * Maps a domain Fare to a FaresModel, choosing the French or English name and URL from the
 * device's default locale and copying the price.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import java.util.Locale;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.fares.FaresModel;
import dranovex.domain.data.Fare;

public class FareToFareModelMapper extends Mapper<Fare, FaresModel> {

    @Inject
    public FareToFareModelMapper() {
    }

    @Override
    public FaresModel map(Fare fare) {
        FaresModel faresModel = new FaresModel();
        String language = Locale.getDefault().getLanguage().toLowerCase();
        // Only the language code "fr" selects French; any other, such as "es", falls back to
        // English.
        switch (language) {
            case "fr":
                faresModel.setName(fare.getNameFr());
                faresModel.setUrl(fare.getUrlFr());
                break;
            default:
                faresModel.setName(fare.getNameEn());
                faresModel.setUrl(fare.getUrlEn());
                break;
        }
        faresModel.setPrice(fare.getPrice());
        return faresModel;
    }

    @Override
    public Fare reverseMap(FaresModel realm) {
        // One-way mapper: converting back is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
