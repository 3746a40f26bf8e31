/*
 * Declares reading feedback categories for three contexts, main menu, guidance and arrival times,
 * each of which may throw DataNotFoundException, and sending one feedback entry.
 */
package dranovex.domain.repositories;

import java.io.File;
import java.util.List;

import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.exceptions.DataNotFoundException;

public interface RealTimeFeedbackRepository {

  List<RealTimeFeedbackCategory> getMainMenuRealTimeFeedback() throws DataNotFoundException;

  List<RealTimeFeedbackCategory> getGuidanceRealTimeFeedback() throws DataNotFoundException;

  List<RealTimeFeedbackCategory> getArrivalTimeRealTimeFeedback() throws DataNotFoundException;

  /**
   * Sends the category id together with text, contact fields and a File attachment.
   */
  void sendRealTimeFeedback(Integer categoryId, String title, String description, String email, String phone, File attachment);
}
