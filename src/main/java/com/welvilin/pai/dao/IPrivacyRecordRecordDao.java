/*
 * Fixes IBaseDao's type arguments to PrivacyPolicyRecordBean entities with Long keys.
 */
package com.welvilin.pai.dao;

import com.welvilin.pai.bean.PrivacyPolicyRecordBean;
import com.jaltatro.db.dao.IBaseDao;

public interface IPrivacyRecordRecordDao extends IBaseDao<PrivacyPolicyRecordBean, Long> {
}
