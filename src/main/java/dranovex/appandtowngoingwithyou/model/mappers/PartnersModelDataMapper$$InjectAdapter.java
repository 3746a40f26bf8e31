package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link PartnersModelDataMapper PartnersModelDataMapper}'s constructor and
 * members to be used by Dagger's generated {@code Injector}.
 */
public final class PartnersModelDataMapper$$InjectAdapter extends Binding<PartnersModelDataMapper> implements Provider<PartnersModelDataMapper> {
  /**
   * The mapper has no injected fields, so this adapter declares no attach or dependencies, and get
   * only calls the constructor.
   */
  public PartnersModelDataMapper$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.mappers.PartnersModelDataMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.PartnersModelDataMapper", false, PartnersModelDataMapper.class);
  }

  @Override
  public PartnersModelDataMapper get() {
    return new PartnersModelDataMapper();
  }

}
