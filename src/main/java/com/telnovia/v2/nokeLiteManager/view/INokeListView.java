/*
 * Receives the lock list from the presenter, or null on failure.
 */
package com.telnovia.v2.nokeLiteManager.view;

import com.telnovia.v2.dtos.NokeDTO;

import java.util.List;

public interface INokeListView {
    void nokeLockList(List<NokeDTO> bytesDTOList);
}
