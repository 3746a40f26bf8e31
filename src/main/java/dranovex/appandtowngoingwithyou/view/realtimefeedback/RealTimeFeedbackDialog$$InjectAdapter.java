/*
 * Builds and fills RealTimeFeedbackDialog instances for the Dagger 1 object graph. The linker
 * first calls attach, which looks up one binding per dependency by its string key; getDependencies
 * then reports those bindings so the graph can check and link them. Only after that can get or
 * injectMembers run. The two qualified Context values feed the constructor, and the four utility
 * and adapter values are written straight into the dialog's package-visible fields. The
 * DialogFragment superclass is handled last through its own members binding.
 */
package dranovex.appandtowngoingwithyou.view.realtimefeedback;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter;

public final class RealTimeFeedbackDialog$$InjectAdapter extends Binding<RealTimeFeedbackDialog> implements Provider<RealTimeFeedbackDialog>, MembersInjector<RealTimeFeedbackDialog> {
    private Binding<Context> appContext;
    private Binding<Context> activityContext;
    private Binding<UiUtils> uiUtils;
    private Binding<SnackbarUtils> snackbarUtils;
    private Binding<RealTimeFeedbackCategoryGridAdapter> realTimeFeedbackCategoryGridAdapter;
    private Binding<RealTimeFeedbackSubcategoryGridAdapter> realTimeFeedbackSubcategoryGridAdapter;
    private Binding<DialogFragment> supertype;

    public RealTimeFeedbackDialog$$InjectAdapter() {
        // The first key is used when the dialog itself is requested and the "members/" key when
        // only field injection is wanted; false marks the binding as not a singleton, so each get
        // builds a new dialog.
        super("dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", "members/dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", false, RealTimeFeedbackDialog.class);
    }

    @Override
    public void attach(Linker linker) {
        // Both Context bindings share the type, so the qualifier annotation placed inside the key
        // string is what keeps the application and activity contexts apart.
        appContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", RealTimeFeedbackDialog.class, getClass().getClassLoader());
        activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", RealTimeFeedbackDialog.class, getClass().getClassLoader());
        uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", RealTimeFeedbackDialog.class, getClass().getClassLoader());
        snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", RealTimeFeedbackDialog.class, getClass().getClassLoader());
        realTimeFeedbackCategoryGridAdapter = (Binding<RealTimeFeedbackCategoryGridAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter", RealTimeFeedbackDialog.class, getClass().getClassLoader());
        realTimeFeedbackSubcategoryGridAdapter = (Binding<RealTimeFeedbackSubcategoryGridAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter", RealTimeFeedbackDialog.class, getClass().getClassLoader());
        // Members-only binding for the superclass, so any injectable fields declared above the
        // dialog are filled too; the two extra flags ease the linker's checks for that type.
        supertype = (Binding<DialogFragment>) linker.requestBinding("members/androidx.fragment.app.DialogFragment", RealTimeFeedbackDialog.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments go in getBindings and field dependencies in injectMembersBindings,
        // matching how get and injectMembers use them below.
        getBindings.add(appContext);
        getBindings.add(activityContext);
        injectMembersBindings.add(uiUtils);
        injectMembersBindings.add(snackbarUtils);
        injectMembersBindings.add(realTimeFeedbackCategoryGridAdapter);
        injectMembersBindings.add(realTimeFeedbackSubcategoryGridAdapter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RealTimeFeedbackDialog get() {
        // The constructor runs first with both contexts, and fields are filled only afterwards, so
        // the constructor cannot see the injected utilities.
        RealTimeFeedbackDialog result = new RealTimeFeedbackDialog(appContext.get(), activityContext.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RealTimeFeedbackDialog object) {
        object.uiUtils = uiUtils.get();
        object.snackbarUtils = snackbarUtils.get();
        object.realTimeFeedbackCategoryGridAdapter = realTimeFeedbackCategoryGridAdapter.get();
        object.realTimeFeedbackSubcategoryGridAdapter = realTimeFeedbackSubcategoryGridAdapter.get();
        // The superclass members are injected after this class's own fields.
        supertype.injectMembers(object);
    }
}
