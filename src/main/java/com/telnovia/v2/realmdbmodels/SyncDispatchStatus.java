/*
 * Records a dispatch's status and a string sync flag as a Realm object, with Lombok accessors and
 * a no-argument constructor.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class SyncDispatchStatus extends RealmObject {
    private String dispatchId;
    private String dispatchStatus;
    private String syncFlag;
    private String dispatchActualId;
}
