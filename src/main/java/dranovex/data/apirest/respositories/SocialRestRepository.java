/*
 * Forwards app comments to SocialFactory and returns its observable unchanged, leaving
 * subscription and threading to the caller.
 */
package dranovex.data.apirest.respositories;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.factories.SocialFactory;
import dranovex.data.repository.observables.SocialObservable;
import dranovex.domain.repositories.SocialRepository;

import rx.Observable;

@Singleton
public class SocialRestRepository implements SocialRepository {

	/**
	 * Held as SocialObservable while the constructor takes SocialFactory, so SocialFactory must be
	 * a subtype of it.
	 */
	private final SocialObservable socialFactory;
	
	@Inject
	public SocialRestRepository(SocialFactory socialFactory) {
		this.socialFactory = socialFactory;
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.SocialRepository#sendAppComments(java.lang.String)
	 */
	@Override
	public Observable<Void> sendAppComments(String comments) {
		return socialFactory.sendUserAppComments(comments);
	}

}
