/*
 * Binds each domain repository interface to a concrete repository class, so code that injects the
 * interface receives that class's instance. Every provider method takes the concrete instance,
 * which the graph resolves from that class's own binding, and returns it unchanged. complete =
 * false lets the module depend on those concrete types without providing them, and library = true
 * keeps unused bindings from being reported.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import dranovex.data.apirest.respositories.AppInfoRestRepository;
import dranovex.data.apirest.respositories.ArrivalTimeRestRepository;
import dranovex.data.apirest.respositories.AuthRestRepository;
import dranovex.data.apirest.respositories.BehaviourRestRepository;
import dranovex.data.apirest.respositories.IncidentsRestRepository;
import dranovex.data.apirest.respositories.PlanItineraryRestRepository;
import dranovex.data.apirest.respositories.RealTimeFeedbackRestRepository;
import dranovex.data.apirest.respositories.SocialRestRepository;
import dranovex.data.apirest.respositories.TaxisRestRepository;
import dranovex.data.apirest.respositories.TransitRestRepository;
import dranovex.data.apirest.respositories.UserDataRestRepository;
import dranovex.data.repository.app.AppRepository;
import dranovex.data.repository.app.UserGuidanceBehaviourDataRepository;
import dranovex.domain.repositories.AppInfoRepository;
import dranovex.domain.repositories.ArrivalTimeRepository;
import dranovex.domain.repositories.AuthRepository;
import dranovex.domain.repositories.BehaviourRepository;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.repositories.IncidentsRepository;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.repositories.RealTimeFeedbackRepository;
import dranovex.domain.repositories.SocialRepository;
import dranovex.domain.repositories.TaxisRepository;
import dranovex.domain.repositories.TransitRepository;
import dranovex.domain.repositories.UserDataRepository;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;

/**
 * Modulo che fornisce i repository dell'applicazione.<br/>
 *
 * I metodi annotati {@link dagger.Provides} restituiscono, come istanze "@Singleton",
 * una classe che <b>implementa una interfaccia</b> di repository.
 */

@Module(complete = false, library = true)
public class RepositoryModule {

    /**
     * Any construction or setup of the taxis instance happens in its own binding, not here.
     */
    @Provides @Singleton
    TaxisRepository provideTaxisRestRepository(TaxisRestRepository taxisRestRepository) {
        return  taxisRestRepository;
    }

    /**
     * Three methods share this name. Java tells them apart by parameter type and the graph by
     * return type, so changing a parameter or return type changes which interface a method serves.
     */
    @Provides @Singleton
    TransitRepository provideSchedulesRestRepository(TransitRestRepository transitRestRepository) {
        return  transitRestRepository;
    }

    /**
     * An overload of the name above, bound to PlanItineraryRepository through its return type.
     */
    @Provides @Singleton
    PlanItineraryRepository provideSchedulesRestRepository(PlanItineraryRestRepository itineraryRestRepository) {
        return  itineraryRestRepository;
    }

    @Provides @Singleton
    ArrivalTimeRepository provideArrivalTimeRestRepository(ArrivalTimeRestRepository arrivalTimeRestRepository) {
        return  arrivalTimeRestRepository;
    }

    /**
     * Backed by AppRepository from data.repository.app rather than by a REST class.
     */
    @Provides @Singleton
    DataRepository provideDataRepository(AppRepository appRepository) {
        return  appRepository;
    }

    @Provides @Singleton
    SocialRepository provideSocialRestRepository(SocialRestRepository socialRestRepository) {
        return  socialRestRepository;
    }

    @Provides @Singleton
    AppInfoRepository provideAppInfoRestRepository(AppInfoRestRepository appInfoRestRepository) {
        return  appInfoRestRepository;
    }

    @Provides @Singleton
    IncidentsRepository provideIncidentsRestRepository(IncidentsRestRepository incidentsRestRepository) {
        return  incidentsRestRepository;
    }

    /**
     * The third overload, bound to RealTimeFeedbackRepository.
     */
    @Provides @Singleton
    RealTimeFeedbackRepository provideSchedulesRestRepository(RealTimeFeedbackRestRepository realFeedbackRestRepository) {
        return  realFeedbackRestRepository;
    }

    @Provides @Singleton
    AuthRepository provideAuthRepository(AuthRestRepository authRestRepository) {
        return  authRestRepository;
    }

    /**
     * The parameter reads authRestRepository, but its type is UserDataRestRepository, and the type
     * decides what the graph supplies.
     */
    @Provides @Singleton
    UserDataRepository provideUserDataRepository(UserDataRestRepository authRestRepository) {
        return  authRestRepository;
    }

    /**
     * Backed by a data.repository.app class, like DataRepository.
     */
    @Provides @Singleton
    UserGuidanceBehaviourRepository provideUserGuidanceBehaviourRepository(UserGuidanceBehaviourDataRepository userGuidanceBehaviourDataRepository) {
        return userGuidanceBehaviourDataRepository;
    }

    /**
     * Returns its argument typed as BehaviourRepository, following the same pattern as the methods
     * above.
     */
    @Provides @Singleton
    BehaviourRepository provideBehaviourRestRepository(BehaviourRestRepository behaviourRestRepository) {
        return  behaviourRestRepository;
    }
}
