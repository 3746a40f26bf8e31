/*
 * Empty Dagger 1 module that only names the four guidance fragments it may inject into; complete =
 * false lets their dependencies come from other modules in the graph.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceMapFragment;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceTransportFragment;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWaitTransportFragment;
import dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWalkFragment;

@dagger.Module(complete = false, library = false, injects = {
        GuidanceWalkFragment.class,
        GuidanceWaitTransportFragment.class,
        GuidanceTransportFragment.class,
        GuidanceMapFragment.class
})
public class GuidanceUIModule {
}
