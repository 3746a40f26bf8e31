/*
 * Dagger binding for SocialRestRepository. attach resolves one SocialFactory binding, and get
 * passes its instance to the constructor. It implements Provider only, with no member injection,
 * since the repository takes everything through its constructor.
 */
package dranovex.data.apirest.respositories;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.SocialFactory;

public final class SocialRestRepository$$InjectAdapter extends Binding<SocialRestRepository>
    implements Provider<SocialRestRepository> {
  private Binding<SocialFactory> socialFactory;
  
  public SocialRestRepository$$InjectAdapter() {
    // true marks the binding as a singleton.
    super("dranovex.data.apirest.respositories.SocialRestRepository", "members/dranovex.data.apirest.respositories.SocialRestRepository", true, SocialRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    socialFactory = (Binding<SocialFactory>) linker.requestBinding("dranovex.data.factories.SocialFactory", SocialRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(socialFactory);
  }

  @Override
  public SocialRestRepository get() {
    // No injectMembers step follows, because SocialRestRepository has no injected fields.
    SocialRestRepository result = new SocialRestRepository(socialFactory.get());
    return result;
  }

}
