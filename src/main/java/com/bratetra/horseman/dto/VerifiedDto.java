/*
 * Holds the outcome of a face verification: a business sequence number, signatures, a nonce, app
 * id, licence and user id, plus a nested result with the face id, order number and success flag.
 * Fields are public and also have getters and setters, so both ways read the same value. Nothing
 * here links the top-level bizSeqNo and transactionTime to the copies inside the result, so the
 * two can differ.
 */
package com.bratetra.horseman.dto;

public class VerifiedDto {


    public String bizSeqNo;

    /**
     * Null until set or filled from input, so callers must check it before reading its fields.
     */
    public ResultDTO result;
    public String transactionTime;
    public String sign;
    public String clientSign;
    public String nonce;
    public String wbappid;
    public String faceLicense;
    public String userId;

    public String getBizSeqNo() {
        return bizSeqNo;
    }

    public void setBizSeqNo(String bizSeqNo) {
        this.bizSeqNo = bizSeqNo;
    }

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getClientSign() {
        return clientSign;
    }

    public void setClientSign(String clientSign) {
        this.clientSign = clientSign;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getWbappid() {
        return wbappid;
    }

    public void setWbappid(String wbappid) {
        this.wbappid = wbappid;
    }

    public String getFaceLicense() {
        return faceLicense;
    }

    public void setFaceLicense(String faceLicense) {
        this.faceLicense = faceLicense;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * This is a non-static inner class, so code that builds one needs an enclosing instance, as in
     * outer.new ResultDTO().
     */
    public class ResultDTO {
        public String faceId;
        /**
         * orderNo （本次服务流水号）
         */
        public String orderNo;
        /**
         * 业务流水章 biz-Seq-No
         */
        public String bizSeqNo;
        /**
         * Y 1 0 是否核验成功
         */
        public String success;
        /**
         * 核验服务的时间 transactionTime
         */
        public String transactionTime;

        public String getBizSeqNo() {
            return bizSeqNo;
        }

        public void setBizSeqNo(String bizSeqNo) {
            this.bizSeqNo = bizSeqNo;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        /**
         * The flag is returned as the raw string; callers must compare it themselves, because
         * nothing here maps it to a boolean.
         */
        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
