package dranovex.appandtowngoingwithyou.buildconfig;

import javax.inject.Inject;

import dranovex.domain.buildconfig.DomainBuildConfig;

public class AppBuildConfig
    implements DomainBuildConfig {

    @Inject
    public AppBuildConfig(){
    }

    @Override
    public String getFlavor() {
        return "aat";
    }

    @Override
    public String getServerUrl() {
        return "https://api.routehelper.example/api/";
    }

}
