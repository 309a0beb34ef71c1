/*
 * Callback that a searchable spinner uses to report the chosen item, its position, field metadata,
 * view id, endpoint and selection holder.
 */
package com.telnovia.v2.wirelessforms.searchinterface;

import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;

public interface ISearchSpinner {
    void onItemSearched(String statusText, int pos, MetaDataDTO metaDataDTO,int viewId,String endpoint, MultiSelectableDTO multiSelectableDTO);
}
