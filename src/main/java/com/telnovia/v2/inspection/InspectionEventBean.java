/*
 * Mutable holder for one inspection event: its name, title, status, remark text, event id and
 * local detail id, exposed through plain getters and setters with no checks. Status and remark
 * start as empty strings, while event and title stay null until set.
 */
package com.telnovia.v2.inspection;

/**
 * Maintain inspection statuses
 */

public class InspectionEventBean {
  private String event;
  private String eventTitle;
  private String inpectionStatus ="";
  private String  remarkDes="";
  /**
   * Both ids are 0 until a setter runs, so 0 cannot be told apart from an id that was never
   * assigned.
   */
  private int eventId;
  private int localEventDetailId;

  public String getRemarkDes() {
    return remarkDes;
  }

  public void setRemarkDes(String remarkDes) {
    this.remarkDes = remarkDes;
  }

  public int getLocalEventDetailId() {
    return localEventDetailId;
  }

  public void setLocalEventDetailId(int localEventDetailId) {
    this.localEventDetailId = localEventDetailId;
  }

  public int getEventId() {
    return eventId;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public String getInpectionStatus() {
    return inpectionStatus;
  }

  public void setInpectionStatus(String inpectionStatus) {
    this.inpectionStatus = inpectionStatus;
  }

  public String getEvent() {
    return event;
  }

  public void setEvent(String event) {
    this.event = event;
  }

  public String getEventTitle() {
    return eventTitle;
  }

  public void setEventTitle(String eventTitle) {
    this.eventTitle = eventTitle;
  }
}
