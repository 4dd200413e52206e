package com.bralanix.serviceapi.service

/**
 * Declares no endpoints, so a proxy of it exposes nothing.
 */
interface IH5MiniAppService
