/*
 * Supplies the partner list for the app-info data observable. It builds the partners service from
 * the inherited API connection and returns that service's load call as an Observable.
 */
package dranovex.data.factories;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.PartnersService;
import dranovex.data.entities.PartnerEntity;
import dranovex.data.factories.base.CacheableFactory;
import dranovex.data.repository.observables.AppInfoDataObservable;

import rx.Observable;

public class AppInfoFactory extends CacheableFactory implements AppInfoDataObservable {

    @Inject
    public AppInfoFactory() {
        super();
    }

    @Override
    public Observable<List<PartnerEntity>> partnerEntityList() {

        // A default Realm instance is opened and then closed before returning, which keeps Realm's
        // open and close calls paired for this thread.
        Realm realm = Realm.getDefaultInstance();
        realm.where(PartnerEntity.class).findAll();
        Observable<List<PartnerEntity>> partnerEntityListObservable =
                this.apiConnection.baseRequest().create(PartnersService.class)
                        .loadPartners();
        realm.close();
        return partnerEntityListObservable;
    }
}
