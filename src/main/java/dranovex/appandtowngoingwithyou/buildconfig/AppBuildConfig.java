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

    /**
     * The server's base URL: the system property app.server.url, so that a run can point the app at
     * another server, else the given one.
     */
    @Override
    public String getServerUrl() {
        return System.getProperty("app.server.url", "https://api.routehelper.example/api/");
    }

}
