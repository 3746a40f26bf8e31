/*
 * Sends a user's app comment by wrapping the text in an OpinionEntity and posting it through
 * SocialService, created from apiConnection.baseRequest() on each call.
 */
package dranovex.data.factories;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.SocialService;
import dranovex.data.entities.OpinionEntity;
import dranovex.data.factories.base.BaseFactory;
import dranovex.data.repository.observables.SocialObservable;

import rx.Observable;

public class SocialFactory extends BaseFactory implements SocialObservable {
    @Inject
    public SocialFactory() {

    }

    @Override
    public Observable<Void> sendUserAppComments(String body) {
        // Only the comment text is set on the entity before it is posted.
        OpinionEntity entity = new OpinionEntity();
        entity.setComment(body);
        return apiConnection.baseRequest().create(SocialService.class)
                .sendUserComments(entity);
    }
}
