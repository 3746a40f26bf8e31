/*
 * Dagger binding that builds RouteEntity instances and fills their injected members by handing the
 * object to the members binding of RealmObject. The Linker must call attach before get or
 * injectMembers, because supertype is only assigned there and both methods go through it.
 */
package dranovex.data.entities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.RealmObject;

import java.util.Set;

import javax.inject.Provider;

public final class RouteEntity$$InjectAdapter extends Binding<RouteEntity>
    implements Provider<RouteEntity>, MembersInjector<RouteEntity> {
  private Binding<RealmObject> supertype;

  public RouteEntity$$InjectAdapter() {
    // The provide key and the members key let Dagger look this binding up; false marks it as not a
    // singleton.
    super("dranovex.data.entities.RouteEntity", "members/dranovex.data.entities.RouteEntity", false, RouteEntity.class);
  }

  @Override public void attach(Linker linker) {
    // Only the superclass members binding is requested, because RouteEntity declares no injected
    // fields of its own.
    supertype = (Binding<RealmObject>) linker.requestBinding("members/io.realm.RealmObject", RouteEntity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The superclass is listed only as a members dependency, since the no-argument constructor
    // needs nothing from get.
    injectMembersBindings.add(supertype);
  }

  @Override public RouteEntity get() {
    RouteEntity result = new RouteEntity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RouteEntity object) {
    supertype.injectMembers(object);
  }
}
