/*
 * Holds one page of medical records plus totals for the whole listing. The totals are boxed Long
 * and Integer, so they stay null when a reply carries only content, and callers must check them
 * before unboxing.
 */
package com.evrarix.models;

import java.util.List;

public class PageOfMedicalRecordDTO {
    private List<MedicalRecordDTO> content;
    private Long totalElements;
    private Integer totalPages;

    public List<MedicalRecordDTO> getContent() {
        return content;
    }

    public void setContent(List<MedicalRecordDTO> content) {
        this.content = content;
    }

    public Long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Long totalElements) {
        this.totalElements = totalElements;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
