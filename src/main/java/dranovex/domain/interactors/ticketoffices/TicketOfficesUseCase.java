/*
 * Two named Rosie use cases read ticket offices from the data repository, either all of them or
 * one by id, and pass the result to notifySuccess; any exception becomes an app error through the
 * factory and goes to notifyError.
 */
package dranovex.domain.interactors.ticketoffices;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public class TicketOfficesUseCase extends RosieUseCase {

  public static final String USE_CASE_GET_TICKET_OFFICES = "USE_CASE_GET_TICKET_OFFICES";
  public static final String USE_CASE_GET_TICKET_OFFICE = "USE_CASE_GET_TICKET_OFFICE";

  /**
   * Filled in by the inject adapter's injectMembers after the constructor runs, so an instance
   * built with new alone has it null.
   */
  @Inject AppErrorFactory appErrorFactory;
  private DataRepository dataRepository;

  @Inject public
  TicketOfficesUseCase(DataRepository dataRepository) {
    this.dataRepository = dataRepository;
  }

  @UseCase(name = USE_CASE_GET_TICKET_OFFICES)
  public void getTicketOffices() {
    try {
      notifySuccess(dataRepository.getTicketOffices());
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }

  /**
   * Reads one office by the given id; the id is forwarded to the repository unchanged, null
   * included.
   */
  @UseCase(name = USE_CASE_GET_TICKET_OFFICE)
  public void setUseCaseGetTicketOffice(Integer ticketOfficeId) {
    try {
      notifySuccess(dataRepository.getTicketOffice(ticketOfficeId));
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }
}
