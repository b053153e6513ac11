package com.bratetra.horseman.dto;

/**
 * Element type of AppealActivity's detail list; no field of it is read.
 */
public class AppealDetailDto {
}
