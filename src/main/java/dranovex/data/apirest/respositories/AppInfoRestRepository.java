/*
 * Turns partner data from the factory's observable into domain Partner lists, writing each
 * received list to the cache before mapping it. The factory and mapper arrive through the
 * constructor, while saveCachedData is set afterwards by field injection, so it can be used only
 * once construction has finished.
 */
package dranovex.data.apirest.respositories;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.PartnerEntity;
import dranovex.data.entities.mappers.AppInfoDataMapper;
import dranovex.data.factories.AppInfoFactory;
import dranovex.data.repository.observables.AppInfoDataObservable;
import dranovex.domain.data.Partner;
import dranovex.domain.repositories.AppInfoRepository;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class AppInfoRestRepository implements AppInfoRepository {

    /**
     * Package-private so the injection adapter in this package can assign it directly.
     */
    @Inject
    SaveCachedData saveCachedData;

    private final AppInfoDataObservable appInfoFactory;
    private final AppInfoDataMapper appInfoDataMapper;

    @Inject
    public AppInfoRestRepository(AppInfoFactory appInfoFactory,
                                 AppInfoDataMapper appInfoDataMapper) {
        this.appInfoFactory = appInfoFactory;
        this.appInfoDataMapper = appInfoDataMapper;
    }

    /**
     * Get a Partner List Observable from the service.
     */
    @Override
    public Observable<List<Partner>> loadPartners() {
        return appInfoFactory.partnerEntityList()
                .map(new Func1<List<PartnerEntity>, List<Partner>>() {
                    @Override
                    public List<Partner> call(List<PartnerEntity> partnerEntities) {
                        // Runs once for each list the source emits, and only after someone
                        // subscribes; the raw entities are cached, not the mapped Partner objects.
                        saveCachedData.saveOrUpdatePartnerList(partnerEntities);
                        return appInfoDataMapper.mapPartnerList(partnerEntities);
                    }
                });
    }
}
